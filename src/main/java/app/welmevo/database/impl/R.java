package app.welmevo.database.impl;

public final class R {
  private R() { }
}
