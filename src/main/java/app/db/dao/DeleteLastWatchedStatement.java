package app.db.dao;

public class DeleteLastWatchedStatement extends e1.v.x {
    public DeleteLastWatchedStatement(LiveItemDao dao, e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        // On an empty table MAX(uid) is NULL, which matches no row.
        return "DELETE FROM live_item_watched WHERE uid = (SELECT MAX(uid) FROM live_item_watched)";
    }
}
