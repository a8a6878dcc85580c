/*
 * Carries the bone names an armor model enables and disables for this ability. The getters hand
 * back the very arrays given to the constructor, and isHideArms is always false.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

public class AbilityToggleBone extends ThematicAbility {
    private final String[] activeBones;
    private final String[] disabledBones;
    private final boolean hideArms = false;


    public AbilityToggleBone(Collection collection, String id, AbilityType type, String[] activeBones, String[] disabledBones) {
        super(id, type);
        this.activeBones = activeBones;
        this.disabledBones = disabledBones;
    }

    public String[] getActiveBones() {
        return this.activeBones;
    }

    public String[] getDisabledBones() {
        return this.disabledBones;
    }

    public boolean isHideArms() {
        return this.hideArms;
    }

}
