package bond.thematic.core.registries.armors.ability;

import bond.thematic.core.Thematic;

import java.util.ArrayList;

/**
 * Represents the AbilityRegistry class, used for registering all armor abilities.
 */
public class AbilityRegistry {

    /**
     * Abilities list containing all registered <code>ThematicAbility</code>
     * @see ThematicAbility
     */
    public static final ArrayList<ThematicAbility> abilities = new ArrayList<>();

    /**
     * Gets an ability by the given identifier
     * @param identifier of the ability
     * @return <code>ThematicAbility</code>, or null if none is registered under the identifier
     * @see ThematicAbility
     */
    public static ThematicAbility getAbility(String identifier) {
        ThematicAbility tAbility = null;

        for (ThematicAbility ability : abilities) {
            if (ability.getId().equals(identifier))
                tAbility = ability;
        }

        if (tAbility == null)
            Thematic.LOGGER.error("Ability with identifier '"+identifier+"' not found!");

        return tAbility;
    }

    /**
     * Registers a ThematicAbility (defaults to AbilityRegistry.abilities)
     * @param ability Ability that is to be registered
     */
    public static void registerAbility(ThematicAbility ability) {
        if (abilities.contains(ability)) {
            throw new IllegalArgumentException("Duplicate ability id tried to register: '" + ability.getId() + "'");
        }

        Thematic.LOGGER.info("(SERVER): " + ability.getId());

        abilities.add(ability);
        ability.serverEvents();
    }

    /**
     * Server side (common/global) initializer for all abilities
     * @see ThematicAbility#serverEvents()
     */
    public static void initServer() {
    }

    /**
     * Client side initializer for all abilities
     * @see ThematicAbility#localEvents()
     */
    public static void initClient() {
        Thematic.LOGGER.info("Registering client events for abilities: ");

        for (ThematicAbility ability : abilities) {
            Thematic.LOGGER.info("(CLIENT): " + ability.getId());

            ability.localEvents();
        }
    }
}
