package app.welmevo.database.entities.data;

/** A part of a day's profile: an amount that holds for a duration (ms). */
public class Block {
    private final long duration;
    private final double amount;

    public Block(long duration, double amount) {
        this.duration = duration;
        this.amount = amount;
    }

    public long getDuration() {
        return duration;
    }

    public double getAmount() {
        return amount;
    }
}
