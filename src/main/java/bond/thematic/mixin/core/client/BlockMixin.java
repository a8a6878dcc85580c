/*
 * Targets class_2248 but adds no fields, methods or injections.
 */
package bond.thematic.mixin.core.client;

import net.minecraft.class_2248;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2248.class)
public class BlockMixin {
}
