package kd.ebg.note.common.model.transform;

import java.util.List;

/**
 * One UPDATE statement and a parameter set for each row it is run for.
 */
public class BatchUpdateCollector {

    private String sql;
    private List<Object[]> listParas;

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public List<Object[]> getListParas() {
        return listParas;
    }

    public void setListParas(List<Object[]> listParas) {
        this.listParas = listParas;
    }
}
