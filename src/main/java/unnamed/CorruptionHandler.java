/*
 * Handles a SQLite corruption report by logging it and deleting the database files. It reuses the
 * DatabaseWrapper cached in the shared MutableRef when that wrapper holds the same SQLiteDatabase;
 * otherwise it wraps the reported database and caches it. For a closed database, only the main
 * path is deleted. For an open one, the database is closed first, then every attached database
 * file is deleted, or the main path if the attached list could not be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
	public final CorruptionCallback helper;
	public final MutableRef holder;

	public CorruptionHandler(CorruptionCallback helper, MutableRef holder) {
		this.helper = helper;
		this.holder = holder;
	}

	@Override
	public final void onCorruption(SQLiteDatabase sQLiteDatabase) {
		int i = OpenHelperConfig.flags;
		sQLiteDatabase.getClass();
		MutableRef ref = this.holder;
		DatabaseWrapper wrapper = (DatabaseWrapper) ref.value;
		// Comparing with equals keeps a single cached wrapper for one database across repeated
		// reports.
		if (wrapper == null || !wrapper.database.equals(sQLiteDatabase)) {
			DatabaseWrapper newWrapper = new DatabaseWrapper(sQLiteDatabase);
			ref.value = newWrapper;
			wrapper = newWrapper;
		}
		SQLiteDatabase db = wrapper.database;
		this.helper.getClass();
		String prefix = "Corruption reported by sqlite on database: ";
		Log.e("SupportSQLite", prefix.concat(wrapper + ".path"));
		if (!db.isOpen()) {
			String path2 = db.getPath();
			if (path2 != null) {
				CorruptionCallback.deleteDatabaseFile(path2);
				return;
			}
			return;
		}
		List<Pair<String, String>> attachedDbs = null;
		// The attached list is read while the database is still open. Deletion runs in finally, so
		// files are removed even when closing fails.
		try {
			try {
				attachedDbs = db.getAttachedDbs();
			} catch (SQLiteException ignored) {
			}
			try {
				// close() does not declare IOException but may still throw it
				if (false) {
					throw (IOException) null;
				}
				wrapper.close();
			} catch (IOException ignored) {
			}
		} finally {
			if (attachedDbs != null) {
				Iterator<Pair<String, String>> it = attachedDbs.iterator();
				while (it.hasNext()) {
					Object obj = it.next().second;
					obj.getClass();
					CorruptionCallback.deleteDatabaseFile((String) obj);
				}
			} else {
				String path3 = db.getPath();
				if (path3 != null) {
					CorruptionCallback.deleteDatabaseFile(path3);
				}
			}
		}
	}
}
