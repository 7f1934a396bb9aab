package app.action;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Holds a fixed priority and weight; subclasses decide what execute does with the database.
 */
public abstract class Command {
  public final int priority;
  public final int weight;

  public Command(int priority, int weight) {
    this.priority = priority;
    this.weight = weight;
  }

  public abstract void execute(SupportSQLiteDatabase database);
}
