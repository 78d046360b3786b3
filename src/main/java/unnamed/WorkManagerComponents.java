/*
 * Holds the pieces a work-scheduling setup needs: configuration, task executor, processor,
 * database, work spec DAO and scheduler list, all fixed at construction.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class WorkManagerComponents {
   public final Configuration2 configuration;
   public final NodeState taskExecutor;
   public final Processor processor;
   public final WorkDatabase workDatabase;
   public final WorkSpecDao workSpecDao;
   public final ArrayList schedulers;
   public final Context appContext;

   public WorkManagerComponents(Context context, Configuration2 configuration, NodeState taskExecutor, Processor processor, WorkDatabase workDatabase, WorkSpecDao workSpecDao, ArrayList schedulers) {
      // getClass() throws NullPointerException for a null context or processor, so construction
      // fails early; other arguments are not checked.
      context.getClass();
      processor.getClass();
      this.configuration = configuration;
      this.taskExecutor = taskExecutor;
      this.processor = processor;
      this.workDatabase = workDatabase;
      this.workSpecDao = workSpecDao;
      this.schedulers = schedulers;
      // Stores the application context, not the one passed in.
      Context applicationContext = context.getApplicationContext();
      applicationContext.getClass();
      this.appContext = applicationContext;
   }
}
