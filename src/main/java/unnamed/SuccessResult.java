/*
 * Successful work outcome whose output data is always WorkData.EMPTY, with equality, hashing and
 * text based on that data.
 */
package unnamed;

public final class SuccessResult extends WorkOutcome {
   public final WorkData outputData;

   public SuccessResult() {
      WorkData data = WorkData.EMPTY;
      this.outputData = data;
   }

   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         if(other != null) {
            Class otherClass = other.getClass();
            Class ownClass = SuccessResult.class;
            // Requires exactly the same class; two results are then equal only when their output
            // data are equal.
            if(ownClass == otherClass) {
               SuccessResult result = (SuccessResult)other;
               WorkData ownData = this.outputData;
               WorkData otherData = result.outputData;
               if(!ownData.equals(otherData)) {
                  equal = false;
               }
            } else {
               equal = false;
            }
         } else {
            equal = false;
         }
      }

      return equal;
   }

   public final int hashCode() {
      // The class-name hash times 31 plus the data hash, so equal results hash alike.
      int classHash = SuccessResult.class.getName().hashCode() * 31;
      int dataHash = this.outputData.hashCode();
      return classHash + dataHash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("Success {mOutputData=");
      WorkData data = this.outputData;
      // Prints as Success {mOutputData=...}, using the data's own toString.
      return builder.append(data).append('}').toString();
   }
}
