/*
 * Keeps three insertion-ordered static maps that link entity types to mod data. registerGadget and
 * registerArrow each build a type in the "thematic" namespace with FabricEntityTypeBuilder, naming
 * it from the gadget's or arrow's toString(). Each passes that type to class_2378.method_10230 and
 * records which ThematicGadget or ThematicArrow it belongs to. The get methods can then map a live
 * entity back through its method_5864 type. registerEntity records an already built type by
 * identifier in a separate map, which getEntity and getEntities read. All state is static and
 * shared, so every lookup returns null until the matching register call has run.
 */
package bond.thematic.core.registries.entity;

import bond.thematic.core.registries.armors.arrow.ThematicArrow;
import bond.thematic.core.registries.armors.gadget.ThematicGadget;

import java.util.LinkedHashMap;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class EntityRegistry {
	/**
	 * Filled only by registerEntity and keyed by identifier, so registering the same identifier
	 * again replaces the type but keeps its first insertion position.
	 */
	private static final LinkedHashMap<class_2960, class_1299<?>> entities = new LinkedHashMap<>();
	private static final LinkedHashMap<class_1299<?>, ThematicGadget> thematicGadgets = new LinkedHashMap<>();
	private static final LinkedHashMap<class_1299<?>, ThematicArrow> thematicArrows = new LinkedHashMap<>();

	public static void init() {
	}

	public static class_1299<ThematicThrowableEntity> registerGadget(ThematicGadget gadget) {
		class_1299<ThematicThrowableEntity> type = class_2378.method_10230(
				class_7923.field_41177,
				new class_2960("thematic", gadget.toString()),
				FabricEntityTypeBuilder.<ThematicThrowableEntity>create(class_1311.field_17715, ThematicThrowableEntity::new)
						.dimensions(class_4048.method_18385(0.3F, 0.3F))
						.trackRangeBlocks(4)
						.trackedUpdateRate(10)
						.build()
		);
		// The key is the exact instance returned above, which getGadgetEntity later matches
		// against an entity's method_5864 result; a type not made here maps to null.
		thematicGadgets.put(type, gadget);
		return type;
	}

	public static class_1299<ThematicArrowEntity> registerArrow(ThematicArrow arrow) {
		// Arrow types use a 0.45 by 0.375 box with trackRangeBlocks and trackedUpdateRate of 256,
		// against 0.3 by 0.3, 4 and 10 for gadget types.
		class_1299<ThematicArrowEntity> type = class_2378.method_10230(
				class_7923.field_41177,
				new class_2960("thematic", arrow.toString()),
				FabricEntityTypeBuilder.<ThematicArrowEntity>create(class_1311.field_17715, ThematicArrowEntity::new)
						.dimensions(class_4048.method_18385(0.45F, 0.375F))
						.trackRangeBlocks(256)
						.trackedUpdateRate(256)
						.build()
		);
		thematicArrows.put(type, arrow);
		return type;
	}

	public static ThematicGadget getGadgetEntity(ThematicThrowableEntity entity) {
		return thematicGadgets.get(entity.method_5864());
	}

	/**
	 * Returns null unless the entity's method_5864 result is a type that came from registerArrow.
	 */
	public static ThematicArrow getArrowEntity(ThematicThrowableEntity entity) { return thematicArrows.get(entity.method_5864()); }

	public static class_1299<?> getEntity(class_2960 identifier) {
		return entities.get(identifier);
	}

	public static <T extends class_1297> class_1299<T> registerEntity(class_1299<T> type, class_2960 identifier) {
		entities.put(identifier, type);
		// The map entry is made before method_10230 runs, so it is already in place if that call
		// throws.
		class_2378.method_10230(class_7923.field_41177, identifier, type);
		return type;
	}

	public static LinkedHashMap<class_2960, class_1299<?>> getEntities() {
		// Hands out the live map rather than a copy, so changes made by callers alter what
		// getEntity returns.
		return entities;
	}
}
