/*
 * Plain armor that changes only its glow color.
 */
package bond.thematic.collections.lod.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

public class Sinestro extends ThematicArmor
{
    public Sinestro(Collection collection, String name)
    {
        super(collection, name);
    }

    @Override
    public int getGlowColor() {
        // Fixed hex literal, returned on every call in place of the inherited value.
        return 0xFFc40c;
    }
}
