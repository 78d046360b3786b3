/*
 * CancellationException that also carries an int reason and the WorkHandle it concerns; it sets no
 * message of its own.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellation extends CancellationException {
   public final int reason;
   public final WorkHandle job;

   public JobCancellation(int reason, WorkHandle job) {
      this.reason = reason;
      this.job = job;
   }
}
