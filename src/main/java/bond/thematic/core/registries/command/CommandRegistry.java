package bond.thematic.core.registries.command;

/** The mod's commands. The mod names none, so none is registered. */
public final class CommandRegistry {
    public static void init() {
    }
}
