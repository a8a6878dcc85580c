// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636): reach distance and slot clicks (client menu, then the server menu).
package net.minecraft;

public class class_636 {
    private final class_310 field_3712;

    public class_636(class_310 client) {
        this.field_3712 = client;
    }

    // clickSlot: the click runs on the client menu, then (as its packet) on the server player's menu of the same sync id.
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
        if (player.field_7512 == null || player.field_7512.field_7763 != syncId) return;
        player.field_7512.method_7593(slotId, button, actionType, player);
        if (field_3712.method_1576() == null) return;
        for (class_3222 serverPlayer : field_3712.method_1576().method_3760().method_14571()) {
            if (serverPlayer.method_5667().equals(player.method_5667()) && serverPlayer.field_7512 != null && serverPlayer.field_7512.field_7763 == syncId) {
                serverPlayer.field_7512.method_7593(slotId, button, actionType, serverPlayer);
            }
        }
    }

    public float method_2904() {
        return 4.5F;
    }
}
