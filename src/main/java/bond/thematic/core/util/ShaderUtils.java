/*
 * Declares an empty utility class with no fields or methods.
 */
package bond.thematic.core.util;

public class ShaderUtils {
}
