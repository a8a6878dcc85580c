/*
 * Declares class_1735 as also implementing class_1263 and class_1275, without adding any members.
 */
package bond.thematic.mixin.core;

import net.minecraft.class_1263;
import net.minecraft.class_1275;
import net.minecraft.class_1735;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1735.class)
public abstract class PlayerInventoryMixin implements class_1263, class_1275 {
}
