/*
 * Declares accessors for the recent damage amount and its ticks; the default setters and
 * resetDamage do nothing.
 */
package bond.thematic.core.transformers;

public interface DamageInject {

    int recentDamage();
    int recentDamageTicks();

    default void setRecentDamage(int amount) {
    }

    default void setRecentDamageTicks(int ticks) {
    }

    default void resetDamage() {
    }
}
