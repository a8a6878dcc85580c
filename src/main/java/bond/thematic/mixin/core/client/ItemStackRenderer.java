/*
 * Empty mixin on class_759; it adds no fields, methods or injections.
 */
package bond.thematic.mixin.core.client;

import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_759.class)
public class ItemStackRenderer {
}
