package app.welmevo.database.entities;

public final class R {
    private R() { }
}
