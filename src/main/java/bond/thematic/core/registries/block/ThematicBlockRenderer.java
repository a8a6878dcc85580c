/*
 * Declares a class with no fields or methods of its own.
 */
package bond.thematic.core.registries.block;

public class ThematicBlockRenderer {
}
