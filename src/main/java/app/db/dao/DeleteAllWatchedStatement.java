package app.db.dao;

public class DeleteAllWatchedStatement extends e1.v.x {
    public DeleteAllWatchedStatement(LiveItemDao dao, e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        // With no WHERE clause, every row of live_item_watched is removed.
        return "DELETE FROM live_item_watched";
    }
}
