/*
 * Data-access object over a DatabaseHandle. Each method null-checks the id, builds a query lambda
 * whose selector number picks the statement, and runs it through DbRunner.perform. Lookups pass
 * true, false as the two flags and writes pass false, true. Results are cast to the record,
 * summary or list type the caller expects.
 */
package unnamed;

import java.util.List;

public final class DatabaseDao {
   public final DaoSupport cache;
   public final DatabaseHandle database;

   public DatabaseDao(DatabaseHandle database) {
      this.database = database;
      this.cache = new DaoSupport(4);
   }

   public final void delete(String id) {
      // getClass() throws NullPointerException for a null id before any query is built; every
      // method repeats this check.
      id.getClass();
      QueryLambda query = new QueryLambda(25, id);
      DbRunner.perform(this.database, false, true, query);
   }

   public final StoredRecord findOne(String id) {
      id.getClass();
      QueryLambda query = new QueryLambda(18, id);
      return (StoredRecord)DbRunner.perform(this.database, true, false, query);
   }

   public final RecordSummary findFirst(String id) {
      id.getClass();
      QueryLambda query = new QueryLambda(17, id);
      return (RecordSummary)DbRunner.perform(this.database, true, false, query);
   }

   public final List findAll(String id) {
      id.getClass();
      QueryLambda query = new QueryLambda(26, id);
      return (List)DbRunner.perform(this.database, true, false, query);
   }

   public final void upsertLong(String id, long value) {
      id.getClass();
      // Selector 0 here and selector 1 in insertLong share LongQueryLambda. The result is unboxed
      // as a Number, so a null result would throw.
      LongQueryLambda query = new LongQueryLambda(0, value, id);
      ((Number)DbRunner.perform(this.database, false, true, query)).intValue();
   }

   public final void updateNameById(int value, String id) {
      id.getClass();
      IntQueryLambda query = new IntQueryLambda(value, 1, id);
      DbRunner.perform(this.database, false, true, query);
   }

   public final void insertLong(String id, long value) {
      id.getClass();
      LongQueryLambda query = new LongQueryLambda(1, value, id);
      DbRunner.perform(this.database, false, true, query);
   }

   public final void updateByEntity(StoredRecord record, String id) {
      id.getClass();
      PairQueryLambda query = new PairQueryLambda(24, record, id);
      ((Number)DbRunner.perform(this.database, false, true, query)).intValue();
   }

   public final void insertById(int value, String id) {
      id.getClass();
      IntQueryLambda query = new IntQueryLambda(value, id);
      DbRunner.perform(this.database, false, true, query);
   }
}
