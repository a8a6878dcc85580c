/*
 * Holds two integer values for an on-screen bar, a fill amount and a display amount, with plain
 * accessors and a pair of offsets that default to zero and that subclasses override.
 */
package bond.thematic.core.bars;

public abstract class Bar {
    public int fillAmount = 0, displayAmount = 0;
    public Bar(int fillAmount, int displayAmount) {
        this.fillAmount = fillAmount;
        this.displayAmount = displayAmount;
    }
    public int getFillAmount() { return fillAmount; }
    public void setBarFilled(int amount) { fillAmount = amount; }
    public void setDisplayAmount(int displayAmount) { this.displayAmount = displayAmount; }
    public int getUOffset() { return 0; }
    public int getVOffset() { return 0; }
    public int displayValue() { return displayAmount; }
}
