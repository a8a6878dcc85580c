/*
 * Supplies one armor material whose numeric values are all zero for any armor type. It is named
 * "thematic_armor" and returns a fixed sound event and a repair ingredient built from a single
 * item.
 */
package bond.thematic.core.registries.armors.armor;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public class ThematicArmorMaterial implements class_1741 {

  @Override
  public int method_48402(class_1738.class_8051 type) {
    return 0;
  }

  @Override
  public int method_48403(class_1738.class_8051 type) {
    return 0;
  }

  @Override
  public int method_7699() {
    return 0;
  }

  @Override
  public class_3414 method_7698() {
    return class_3417.field_14966;
  }

  @Override
  public class_1856 method_7695() {
    return class_1856.method_8091(new class_1935[]{class_1802.field_8477});
  }

  @Override
  public String method_7694() {
    return "thematic_armor";
  }

  @Override
  public float method_7700() {
    return 0.0F;
  }

  @Override
  public float method_24355() {
    return 0.0F;
  }
}
