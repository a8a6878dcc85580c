// Stand-in for Minecraft's PlayerEntity (class_1657): plain state, no game logic.
package net.minecraft;

public abstract class class_1657 extends class_1309 implements bond.thematic.core.transformers.CapePlayerInject {
    public class_1657(class_1937 world, class_2338 pos, float yaw, com.mojang.authlib.GameProfile profile) {
        super(null, world);
    }

    public void setCapeSimulation(bond.thematic.core.cape.CapeSimulation capeSimulation) {
    }

    public void setGliderSimulation(bond.thematic.core.cape.GliderSimulation gliderSimulation) {
    }
}
