package app.db.dao;

public class DeleteByContentIdStatement extends e1.v.x {
    public DeleteByContentIdStatement(LiveItemDao dao, e1.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        // Removes every watched row with that content_id, not just one.
        return "DELETE FROM live_item_watched WHERE content_id=?";
    }
}
