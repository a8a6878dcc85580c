/*
 * Hooks into class_1799 through Mixin injections at the head of several of its methods. Stacks
 * holding an IEquippable item get that item's inventoryTick called, and stacks holding a
 * ThematicArmor get their own behaviour. For ThematicArmor, getMaxDamage is replaced by tier times
 * 100, and getTooltip is replaced by a list built from the armor's name, tier, lore, ability
 * states, stats and the "IV" value read from the shadowed compound field_8040. On the path of
 * inventoryTick where field_9236 is false, a stack without "ArmorUUID" gets fresh armor data,
 * owner and time, then is sent to the holder and tracking players over Mod.ATTRIBUTE.
 */
package bond.thematic.mixin.core;

import bond.thematic.core.constant.Mod;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;
import bond.thematic.core.registries.armors.stat.Stat;
import bond.thematic.core.registries.item.IEquippable;
import bond.thematic.core.util.StatUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import mod.azure.azurelib.animatable.GeoItem;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2564;
import net.minecraft.class_2583;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin ( class_1799.class )
public abstract class ItemStackMixin {
	
	@Final @Deprecated @Shadow private class_1792 field_8038;
	// Shadowed compound of the target stack; getTooltip reads display, Lore and IV from it, and
	// its null state picks between the full list and the ability-only list.
	@Shadow private @Nullable class_2487 field_8040;
	// Style applied to each parsed lore line; set in the static block at the end of the class.
	private static final class_2583 LORE_STYLE;
	private static final UUID ATTACK_DAMAGE_MODIFIER_ID;
	private static final UUID ATTACK_SPEED_MODIFIER_ID;
	@Shadow @Nullable public abstract class_1297 method_27319();
	@Shadow public abstract boolean method_7938();
	@Shadow public abstract class_1792 method_7909();
	@Shadow public abstract boolean method_7963();
	@Shadow public abstract class_2561 method_7964();
	@Shadow public abstract class_1814 method_7932();
	@Shadow public abstract boolean method_7986();
	@Shadow public abstract boolean method_7985();

	// Runs before getOrCreateNbt without cancelling it, so each compound request also drives an
	// IEquippable's inventoryTick; the entity comes from method_27319(), which is marked
	// @Nullable, so the callee can receive null.
	@Inject(at = @At ( "HEAD" ), method = "getOrCreateNbt" )
	private void getOrCreateNbt (CallbackInfoReturnable <class_2487> cir) {
		if (method_7909() != null) {
			if (method_7909() instanceof IEquippable) {
				((IEquippable) method_7909()).inventoryTick(method_27319());
			}
		}
	}

	// Cancels getMaxDamage for ThematicArmor and returns tier times 100, so a tier 3 suit reports
	// 300; other items keep the original result.
	@Inject(at = @At ( "HEAD" ), method = "getMaxDamage", cancellable = true)
	public void overrideMaxDamage (CallbackInfoReturnable <Integer> cir) {
		if (method_7909() != null) {
			if (method_7909() instanceof ThematicArmor) {

				var thematicItem = (ThematicArmor) method_7909();
				int tier = thematicItem.getSuitTier();
				int durability = tier * 100;
				cir.setReturnValue(durability);
			}
		}
	}

	// Replaces the target's result only when the player is non-null, the field_9236 flag of its
	// method_37908() is false and the item is a ThematicArmor; otherwise the original method
	// builds the list.
	@Inject(at = @At ( "HEAD" ), method = "getTooltip", cancellable = true)
	public void getTooltip (@Nullable class_1657 player, class_1836 context, CallbackInfoReturnable <List <class_2561>> cir) {
		if (player != null && !player.method_37908().field_9236) {
			if (method_7909() instanceof ThematicArmor) {

				var armor = (ThematicArmor) method_7909();
				// Mixin idiom: the cast through Object compiles because at runtime this is the
				// target class_1799 instance.
				class_1799 itemStack = (class_1799) (Object) this;
				List <class_2561> list = Lists.newArrayList();
				class_5250 mutableText = class_2561.method_43473();
				// The first line is the stack's name coloured by field_8908 of method_7932(), with
				// field_1056 added when method_7938() is true.
				mutableText.method_10852(method_7964()).method_27692(method_7932().field_8908);
				if (method_7938()) {
					mutableText.method_27692(class_124.field_1056);
				}
				list.add(mutableText);
				if (armor.isShiny(itemStack)) {
					list.add(class_2561.method_43471("item.thematic.shiny").method_27692(class_124.field_1065).method_27692(class_124.field_1067));
				}

				// Alt suits show the main armor's method_7848() text in the place where base suits
				// show their collection.
				if (method_7909() instanceof ThematicArmorAlt) {
					var suitAlt = (ThematicArmorAlt) method_7909();
					list.add(suitAlt.getMainArmor().method_7848());
				} else {
					list.add(armor.getCollection());
				}

				class_124 tierFormatting = class_124.field_1068;
				String tierString = tierFormatting.toString() + armor.getSuitTier();

				list.add(class_2561.method_30163(class_124.field_1080 + "Tier: " + tierString));
				// A null compound skips lore, stats and rarity and lists only visible ability ids;
				// a non-null compound with method_7985() false adds nothing after the tier line.
				if (field_8040 != null) {
					if (method_7985()) {
						if (field_8040.method_10573("display", 10)) {
							class_2487 nbtCompound = field_8040.method_10562("display");
							// 9 is the list tag type, 8 the string tag type
							if (nbtCompound.method_10540("Lore") == 9) {
								class_2499 nbtList = nbtCompound.method_10554("Lore", 8);

								for (int j = 0; j < nbtList.size(); ++j) {
									String string = nbtList.method_10608(j);

									// A line that fails to parse removes the whole Lore entry from
									// the compound, but the loop keeps walking the list fetched
									// before, so later lines can still be shown.
									try {
										class_5250 loreText = class_2561.class_2562.method_10877(string);
										if (loreText != null) {
											list.add(class_2564.method_10889(loreText, LORE_STYLE));
										}
									} catch (Exception e) {
										nbtCompound.method_10551("Lore");
									}
								}
							}
						}

						list.add(class_2561.method_30163(" "));
						list.add(class_2561.method_30163(class_124.field_1080 + "Abilities: "));

						for (ThematicAbility ability : armor.getAbilitiesKeybinds().keys()) {
							if (ability != null) {
								if (ability.isVisible()) {
									class_5250 abilityString;
									// Toggle abilities read a boolean under the id plus IsActive,
									// so id x reads xIsActive and shows the translation key
									// x.active or x.inactive; that same flag picks the colour for
									// every visible ability.
									if (ability.getType().equals(ThematicAbility.AbilityType.TOGGLE)) {
										boolean isActive = itemStack.method_7969().method_10577(ability.getId() + "IsActive");
										abilityString = class_2561.method_43471(ability.getId() + "." + (isActive ? "active" : "inactive"));
									} else {
										abilityString = class_2561.method_43471(ability.getId());
									}
									abilityString.method_27693(" " + armor.getLevelString(ability));
									if (itemStack.method_7969().method_10577(ability.getId() + "IsActive")) {
										list.add(abilityString.method_27692(class_124.field_1080));
									} else {
										list.add(abilityString.method_27692(class_124.field_1063));
									}
								}
							}
						}

						list.add(class_2561.method_30163(" "));
						list.add(class_2561.method_30163(class_124.field_1080 + "Stats: "));
						for (Map.Entry <Stat, Integer> entry : armor.getStats().entrySet()) {

							Stat stat = entry.getKey();
							int val = entry.getValue();
							// modifiedStat gives the value for this stack and player; the base
							// value is compared against it to pick one of three formats.
							int modifiedVal = StatUtils.modifiedStat(stat, itemStack, player);

							// A drop shows base » modified with the new value in field_1061, so
							// base 5 with modified 3 reads 5 » 3; a rise uses field_1060, and an
							// equal value shows the base alone.
							if (val > modifiedVal) {
								list.add(
									class_2561.method_30163("" + class_124.field_1080).method_27661()
										.method_10852(
											class_2561.method_43471(entry.getKey().getName())
												.method_10852(class_2561.method_30163(
													": " + class_124.field_1080 + entry.getValue() + class_124.field_1063 + " \u00bb " + class_124.field_1061 + modifiedVal))));
							} else if (val < modifiedVal) {
								list.add(
									class_2561.method_30163("" + class_124.field_1080).method_27661()
										.method_10852(
											class_2561.method_43471(entry.getKey().getName())
												.method_10852(class_2561.method_30163(
													": " + class_124.field_1080 + entry.getValue() + class_124.field_1063 + " \u00bb " + class_124.field_1060 + modifiedVal))));
							} else {
								list.add(
									class_2561.method_30163("" + class_124.field_1080).method_27661()
										.method_10852(
											class_2561.method_43471(entry.getKey().getName())
												.method_10852(class_2561.method_30163(
													": " + class_124.field_1080 + entry.getValue()))));
							}
						}
						list.add(class_2561.method_30163(" "));
						// IV values 1 to 5 map to COMMON through LEGENDARY in bold; any other
						// value adds no rarity line, though the blank line above is still added.
						int iv = field_8040.method_10550("IV");
						switch (iv) {
							case 1 -> {
								list.add(
									class_2561.method_30163(class_124.field_1068 + "COMMON")
										.method_27661()
										.method_27692(class_124.field_1067));
							}
							case 2 -> {
								list.add(
									class_2561.method_30163(class_124.field_1060 + "UNCOMMON")
										.method_27661()
										.method_27692(class_124.field_1067));
							}
							case 3 -> {
								list.add(
									class_2561.method_30163(class_124.field_1078 + "RARE")
										.method_27661()
										.method_27692(class_124.field_1067));
							}
							case 4 -> {
								list.add(
									class_2561.method_30163(class_124.field_1076 + "EPIC")
										.method_27661()
										.method_27692(class_124.field_1067));
							}
							case 5 -> {
								list.add(
									class_2561.method_30163(class_124.field_1065 + "LEGENDARY")
										.method_27661()
										.method_27692(class_124.field_1067));
							}
						}
						// When context.method_8035() is true, also adds the item's registry id
						// and, if method_7985() holds, the number of keys from method_10541().
						if (context.method_8035()) {
							list.add(class_2561.method_43470(class_7923.field_41178.method_10221(method_7909()).toString()).method_27692(class_124.field_1063));
							if (method_7985()) {
								list.add(class_2561.method_43469("item.nbt_tags", field_8040.method_10541().size()).method_27692(class_124.field_1063));
							}
						}
					}
				} else {
					// A null ability key returns before setReturnValue, so the target's own result
					// is used and the list built so far is dropped.
					for (ThematicAbility ability : armor.getAbilitiesKeybinds().keys()) {
						if (ability == null) {
							return;
						}
						class_5250 abilityString = class_2561.method_43471(ability.getId());
						if (ability.isVisible()) {
							list.add(abilityString.method_27692(class_124.field_1080));
						}
					}
				}
				cir.setReturnValue(list);
			}
		}
	}

	// Like the getOrCreateNbt hook, ticks an IEquippable with method_27319() and never cancels,
	// even though it is marked cancellable.
	@Inject(method = "useOnBlock", at = @At ( "HEAD" ), cancellable = true)
	public void useOnBlock (class_1838 context, CallbackInfoReturnable <class_1269> cir) {
		if (method_7909() != null) {
			if (method_7909() instanceof IEquippable) {
				((IEquippable) method_7909()).inventoryTick(method_27319());
			}
		}
	}

	// Ticks an IEquippable with the using player before use runs; the original use still runs
	// afterwards.
	@Inject(method = "use", at = @At ( "HEAD" ), cancellable = true)
	public void use (class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable <class_1271 <class_1799>> cir) {
		if (method_7909() != null) {
			if (method_7909() instanceof IEquippable) {
				((IEquippable) method_7909()).inventoryTick(user);
			}
		}
	}

	// First ticks an IEquippable with the holding entity, then, for ThematicArmor where
	// world.field_9236 is false, sets up the stack's data and syncs it.
	@Inject(method = "inventoryTick", at = @At ( "HEAD" ), cancellable = true)
	public void inventoryTick (class_1937 world, class_1297 entity, int slot, boolean selected, CallbackInfo ci) {
		if (method_7909() != null) {
			if (method_7909() instanceof IEquippable) {
				((IEquippable) method_7909()).inventoryTick(entity);
			}
		}

		if (method_7909() != null) {
			if (method_7909() instanceof ThematicArmor) {
				class_1799 itemStack = (class_1799) (Object) this;
				if (!world.field_9236) {
					if (itemStack.method_7909() instanceof ThematicArmor thematicArmor) {
						// Setup runs while method_7948() lacks ArmorUUID, and whether later ticks
						// skip it depends on getArmorNBT writing that key; the compound is
						// replaced before PlayerUUID and Time are added, so those two survive the
						// replacement.
						if (!itemStack.method_7948().method_10545("ArmorUUID")) {
							itemStack.method_7980(thematicArmor.getArmorNBT(itemStack, thematicArmor));
							itemStack.method_7948().method_25927("PlayerUUID", entity.method_5667());
							itemStack.method_7948().method_10544("Time", world.method_8510());

							// The cast to class_3218 is reached only inside the branch where
							// field_9236 is false.
							GeoItem.getOrAssignId(itemStack, (class_3218) world);

							// The buffer is filled after every write above, so receivers get the
							// stack and compound with the new owner, time and id.
							class_2540 buffer = PacketByteBufs.create();
							buffer.method_10793(itemStack);
							buffer.method_10794(itemStack.method_7969());

							if (entity instanceof class_3222 player) {
								ServerPlayNetworking.send(player, Mod.ATTRIBUTE, buffer);
							}

							// The holder gets the packet above only if it is a class_3222, and
							// each non-null player from PlayerLookup.tracking is sent the same
							// buffer.
							for (class_3222 player : PlayerLookup.tracking(entity)) {
								if (player != null) {
									ServerPlayNetworking.send(player, Mod.ATTRIBUTE, buffer);
								}
							}

						}
					}
				}
			}
		}
	}

    @Shadow public abstract Multimap<class_1320, class_1322> method_7926(class_1304 slot);
    @Shadow public abstract int method_7919();
    @Shadow public abstract void method_7974(int damage);
	@Shadow public abstract int method_7936();

	static {
		// Lore style: field_24360 with colour field_1064 and method_10978 set to true.
		LORE_STYLE = class_2583.field_24360.method_10977(class_124.field_1064).method_10978(true);
		ATTACK_DAMAGE_MODIFIER_ID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
		ATTACK_SPEED_MODIFIER_ID = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	}
}
