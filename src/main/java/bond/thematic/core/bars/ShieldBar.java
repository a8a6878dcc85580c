/*
 * A bar that behaves like Bar but reports offsets of 128 and 28.
 */
package bond.thematic.core.bars;

public class ShieldBar extends Bar {
    public ShieldBar(int fillAmount, int displayAmount) {
        super(fillAmount, displayAmount);
    }
    public int getUOffset() { return 128; }
    public int getVOffset() { return 28; }
}
