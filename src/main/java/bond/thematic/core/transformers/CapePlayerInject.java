/*
 * Drives a cape and a glider simulation from a player's movement. The no-argument simulate() casts
 * the implementor to class_1657, so it must be one, or the cast throws ClassCastException. It
 * steps each non-empty simulation through simulate(player, simulation), which turns position
 * deltas, yaw, pitch and flags into a gravity direction and a movement vector. It then seeds any
 * simulation whose init(16) reports true. Interface fields are implicitly static final, so every
 * implementor shares these two simulation objects.
 */
package bond.thematic.core.transformers;

import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.cape.GliderSimulation;
import bond.thematic.core.cape.ISimulation;
import bond.thematic.core.util.Vector2;
import bond.thematic.core.util.Vector3;

import net.minecraft.class_1657;
import net.minecraft.class_3532;

public interface CapePlayerInject {

    CapeSimulation capeSimulation = new CapeSimulation();
    GliderSimulation gliderSimulation = new GliderSimulation();

    default ISimulation capeSimulation() {
        return capeSimulation;
    }

    default ISimulation gliderSimulation() {
        return gliderSimulation;
    }


    default void simulate(class_1657 playerEntity, ISimulation simulation) {

        // Only a CapeSimulation gets a nonzero movement vector; any other simulation, such as the
        // glider, receives only gravity settings.
        boolean isCape = simulation instanceof CapeSimulation;

        double dx = playerEntity.field_7500 - playerEntity.method_23317();
        double dz = playerEntity.field_7499 - playerEntity.method_23321();
        float yaw = playerEntity.field_6220 + playerEntity.field_6283 - playerEntity.field_6220;
        // 0.017453292 is pi/180, which converts the yaw from degrees to radians.
        double cos = class_3532.method_15374(yaw * 0.017453292f);
        double sin = -class_3532.method_15362(yaw * 0.017453292f);

        float heightMul = isCape ? 3 : 6;
        float strafeMul = 2;
        // Scales the drop since field_6036 by 10 and clamps it to 0..1: a drop of 0.05 gives 0.5,
        // a drop of 0.1 or more gives 1, and any rise gives 0.
        double fallHack = class_3532.method_15350((playerEntity.field_6036 - playerEntity.method_23318()) * 10, 0.0, 1.0);

        if (playerEntity.method_5869()) heightMul *= 2;
        if (playerEntity.method_6128()) {
            heightMul /= 2;
            simulation.setGravity(250F);
        }
        if (playerEntity.method_5869()) simulation.setGravity(2.5F);
        else simulation.setGravity(25F);

        Vector3 gravity = new Vector3(0F, -1F, 0F);

        Vector2 strafe = new Vector2(
                (float) (playerEntity.method_23317() - playerEntity.field_6014),
                (float) (playerEntity.method_23321() - playerEntity.field_5969));

        strafe.rotateDegrees(-playerEntity.method_36454());


        // The sneak bonus needs sneaking both now and on the previous step, because isSneaking()
        // is read before setSneaking updates it below.
        double changeX = (dx * cos + dz * sin) + fallHack + ((playerEntity.method_18276() && simulation.isSneaking()) ? 3 : 0);
        double changeY = ((playerEntity.method_23318() - playerEntity.field_6036) * heightMul) + ((playerEntity.method_18276() && simulation.isSneaking()) ? 1 : 0);
        double changeZ = (-strafe.x * strafeMul);


        simulation.setSneaking(playerEntity.method_18276());

        Vector3 change = new Vector3(
                isCape ? (float) changeX : 0F,
                isCape ? (float) changeY : 0F,
                isCape ? (float) changeZ : 0F
        );

        // Both vectors tilt by the pitch plus 70 degrees for the cape or 90 for the glider.
        if (playerEntity.method_20232() || playerEntity.method_6128()) {
            final float rotation = playerEntity.method_36455() + (isCape ? 70 : 90);
            gravity.rotateDegrees(rotation);
            change.rotateDegrees(rotation);
        }

        simulation.setGravityDirection(gravity);
        simulation.applyMovement(change);
        simulation.simulate();
    }

    default void simulate() {
        ISimulation capeSimulation = capeSimulation();
        ISimulation gliderSimulation = gliderSimulation();

        class_1657 playerEntity = (class_1657) this;
        if (!capeSimulation.empty()) {
            simulate(playerEntity, capeSimulation);
        }

        if (!gliderSimulation.empty()) {
            simulate(playerEntity, gliderSimulation);
        }

        // When init(16) reports true, a unit push is applied and the whole simulate() runs five
        // more times; each run steps both simulations and calls init again.
        if (capeSimulation.init(16)) {
            capeSimulation.applyMovement(new Vector3(1F, 1F, 0F));
            for (int i = 0; i < 5; i++) simulate();
        }

        if (gliderSimulation.init(16)) {
            gliderSimulation.applyMovement(new Vector3(1F, 1F, 0F));

            for (int i = 0; i < 5; i++) {
                simulate();
            }
        }
    }

    void setCapeSimulation(CapeSimulation capeSimulation);

    void setGliderSimulation(GliderSimulation gliderSimulation);
}
