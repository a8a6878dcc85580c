// Stand-in for Minecraft's ServerInfo (class_642).
package net.minecraft;

public class class_642 {
    public String field_3752;
    public String field_3761;

    /**
     * The local flag is ignored here; the game stores it.
     */
    public class_642(String name, String address, boolean local) {
        this.field_3752 = name;
        this.field_3761 = address;
    }
}
