package ads.core;

import android.database.sqlite.SQLiteDatabase;

/** Runs a task against the database once it has been opened on the task runner. */
public final class DatabaseTransactor {

	public final DatabaseHelper database;
	public final ListeningExecutorService taskRunner;

	public DatabaseTransactor(DatabaseHelper database, ListeningExecutorService taskRunner) {
		this.database = database;
		this.taskRunner = taskRunner;
	}

	public final void runTransaction(Converter<SQLiteDatabase, Void> task) {
		ExecutableFuture dbFuture = taskRunner.submit(new app.util3.TaskCallable(database));
		ConverterCallback transaction = new ConverterCallback(task, 0);
		dbFuture.addListener(new app.util3.DispatchRunnable(dbFuture, transaction), taskRunner);
	}
}
