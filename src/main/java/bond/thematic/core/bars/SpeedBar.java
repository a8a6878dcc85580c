/*
 * A bar that reports offsets of 0 and 28, sharing its V offset with ShieldBar.
 */
package bond.thematic.core.bars;

public class SpeedBar extends Bar {
    public SpeedBar(int fillAmount, int displayAmount) {
        super(fillAmount, displayAmount);
    }

    public int getUOffset() {
        return 0;
    }

    public int getVOffset() {
        return 28;
    }
}
