/*
 * Declares an empty public class in the ability package, with no members of its own.
 */
package bond.thematic.core.registries.armors.ability;

public class AbilityEffectCodec {
}
