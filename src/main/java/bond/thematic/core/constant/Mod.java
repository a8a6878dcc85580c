/*
 * Defines the mod id and a set of identifiers in that namespace, each created once when the class
 * loads and shared by reference. Each path is a fixed string, so renaming one changes the
 * identifier seen by all code that uses the constant.
 */
package bond.thematic.core.constant;

import net.minecraft.class_2960;

public final class Mod {

    public static final String MOD_ID = "thematic";

    public static final class_2960 ABILITY_UPDATE = new class_2960(MOD_ID, "ability_update");

    public static final class_2960 REQUEST_ENTITY = new class_2960(MOD_ID, "request_entity");

    public static final class_2960 FLIGHT = new class_2960(MOD_ID, "flight");

    public static final class_2960 FAKE_PLAYER = new class_2960(MOD_ID, "fake_player");

    /**
     * The path is update_gadget, not update_inventories; anything matching by string must use that
     * path.
     */
    public static final class_2960 UPDATE_INVENTORIES = new class_2960(MOD_ID, "update_gadget");

    public static final class_2960 UPDATE_DAMAGE = new class_2960(MOD_ID, "update_damage");

    public static final class_2960 ATTRIBUTE = new class_2960(MOD_ID, "attribute");

    public static final class_2960 UPDATE_CAPE = new class_2960(MOD_ID, "cape");

    public static final class_2960 SPY_RECEIVER = new class_2960(MOD_ID, "spy_receiver");

    public static final class_2960 SPY_SENDER = new class_2960(MOD_ID, "spy_sender");

    public static final class_2960 SERVER_SPY_RECEIVER = new class_2960(MOD_ID, "server_spy_receiver");

    /**
     * This path and the one for WALL_JUMP have no underscore, unlike most others here.
     */
    public static final class_2960 FALL_DISTANCE = new class_2960(MOD_ID, "falldistance");

    public static final class_2960 WALL_JUMP = new class_2960(MOD_ID, "walljump");

    public static final class_2960 JOIN_SERVER = new class_2960(MOD_ID, "join_server");

    public static final class_2960 SYNC_STATS = new class_2960(MOD_ID, "update_stats");

    public static final class_2960 SYNC_ARMORS = new class_2960(MOD_ID, "update_armors");
}
