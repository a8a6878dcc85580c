/*
 * Holds a minimum-maximum range, an operation and a reverse flag for one attribute, and
 * getModifier maps a stat value taken as 1 to 99 onto that range. The codec stores the attribute
 * as its registry id string and rebuilds the attribute object through the string constructor. The
 * attribute-based constructors derive that string from the registry, so both paths keep name and
 * entityAttribute consistent.
 */
package bond.thematic.core.registries.armors.attribute;

import bond.thematic.core.util.StatUtils;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Objects;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ThematicModifier {

    public static final Codec<ThematicModifier> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("name").forGetter(modifier -> modifier.name),
            Codec.DOUBLE.fieldOf("minimum").forGetter(modifier -> modifier.minimum),
            Codec.DOUBLE.fieldOf("maximum").forGetter(modifier -> modifier.maximum),
            Codec.INT.fieldOf("operation").forGetter(modifier -> modifier.operationID),
            Codec.BOOL.fieldOf("isReverse").forGetter(modifier -> modifier.isReverse)
    ).apply(instance, (name, minimum, maximum, operation, isReverse) -> new ThematicModifier(name, minimum, maximum, operation, isReverse)));

    private final String name;

    private final class_1320 entityAttribute;
    private final double minimum;
    private final double maximum;


    /**
     * operation and operationID are set together in every constructor; the codec writes
     * operationID, so the two must stay in step.
     */
    private final class_1322.class_1323 operation;
    private final boolean isReverse;
    private final int operationID;


    public ThematicModifier(class_1320 entityAttribute, double value, class_1322.class_1323 operation) {
        // Fixed value: minimum and maximum are the same number.
        this(entityAttribute,value,value,operation,false);
    }

    public ThematicModifier(class_1320 entityAttribute, double minimum, double maximum, class_1322.class_1323 operation) {
        this(entityAttribute,minimum,maximum,operation,false);
    }

    public ThematicModifier(class_1320 entityAttribute, double minimum, double maximum, class_1322.class_1323 operation, boolean isReverse) {
        this.entityAttribute = entityAttribute;
        this.minimum = minimum;
        this.maximum = maximum;
        this.operation = operation;
        this.operationID = operation.method_6191();
        this.isReverse = isReverse;
        // The name is derived from the registry entry for the attribute, and it is the string the
        // codec writes.
        this.name = class_7923.field_41190.method_10221(entityAttribute).toString();
    }

    public ThematicModifier(String name, double minimum, double maximum, int operation, boolean isReverse) {
        // Looks up the attribute by the decoded id, and the operation enum is rebuilt from its
        // integer with method_6190.
        this.entityAttribute = class_7923.field_41190.method_10223(new class_2960(name));
        this.minimum = minimum;
        this.maximum = maximum;
        this.operation = class_1322.class_1323.method_6190(operation);
        this.operationID = operation;
        this.isReverse = isReverse;
        this.name = name;
    }

    public class_1320 getEntityAttribute() {
        return this.entityAttribute;
    }

    public double minimum() {
        return minimum;
    }

    public double maximum() {
        return maximum;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || obj.getClass() != this.getClass()) return false;
        var that = (ThematicModifier) obj;
        // Equality and hashCode use only minimum, maximum and operation. Two modifiers for
        // different attributes, or with different isReverse values, therefore compare equal when
        // those three match. doubleToLongBits makes NaN equal itself and treats 0.0 and -0.0 as
        // different.
        return Double.doubleToLongBits(this.minimum) == Double.doubleToLongBits(that.minimum) &&
                Double.doubleToLongBits(this.maximum) == Double.doubleToLongBits(that.maximum) &&
                Objects.equals(this.operation, that.operation);
    }

    @Override
    public int hashCode() {
        return Objects.hash(minimum, maximum, operation);
    }

    @Override
    public String toString() {
        return "ThematicModifier[" +
                "minimum=" + minimum + ", " +
                "maximum=" + maximum + ", " +
                "operation=" + operation + ']';
    }

    public double getModifier(int statValue) {
        // The stat value is passed to StatUtils.scale with 1 to 99 as its source range and this
        // modifier's range as the target.
        var value = StatUtils.scale(statValue,1.0,99.0,this.minimum,this.maximum);
        if (isReverse) {
            // Reversal mirrors the value inside the range: with minimum 1, maximum 5 and a scaled
            // value of 2, the result is 1 + 5 - 2 = 4.
            return maximum+minimum-value;
        }
        return value;
    }

    public class_1322.class_1323 getOperation() {
        return operation;
    }
}
