// Stand-in for Minecraft's ItemGroup.Entries (class_7704): receives the items shown in a creative tab.
package net.minecraft;

public interface class_7704 {
    void method_45421(class_1935 item);
}
