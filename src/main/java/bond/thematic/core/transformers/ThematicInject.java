/*
 * Default hooks for stat modifiers, gliding ticks and a bar. Every default does nothing or returns
 * a new empty map, 0 or null, so state lives only in an overriding implementor.
 * StatUtils.modifiedStat reads modifiedStats() and ThematicHelper.displaySpeed calls modifyBar on
 * entities.
 */
package bond.thematic.core.transformers;

import bond.thematic.core.bars.Bar;
import bond.thematic.core.registries.armors.stat.Stat;

import java.util.concurrent.ConcurrentHashMap;

public interface ThematicInject {

    default ConcurrentHashMap<Stat, Integer> modifiedStats() {
        return new ConcurrentHashMap<>();
    }

    default void modifyStat(Stat stat, int modify) {

    }

    default void decreaseStat(Stat stat) {

    }

    default void decreaseStat(Stat stat, int amount) {

    }

    default void increaseStat(Stat stat) {

    }

    default void increaseStat(Stat stat, int amount) {

    }

    default void addGlidingTick() {

    }

    default int getGlidingTicks() {
        return 0;
    }

    default void resetGlidingTicks() {

    }

    default Bar getBar() {
        return null;
    }

    default void modifyBar(Bar bar) {

    }

}
