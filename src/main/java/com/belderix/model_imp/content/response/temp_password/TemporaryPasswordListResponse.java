/*
 * Wraps one page of temporary password records with start and end ids, a count and the results
 * list. current_size is stored separately, and nothing here keeps it equal to results.size().
 */
package com.belderix.model_imp.content.response.temp_password;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.utils.BaseUtils;

import java.util.List;
import java.util.Random;

public class TemporaryPasswordListResponse extends MxBaseContentData {

    private String start_id;
    private String end_id;
    private int current_size;
    private List<TemporaryPasswordContentResponse> results;

    public String getStart_id() {
        return start_id;
    }

    public void setStart_id(String start_id) {
        this.start_id = start_id;
    }

    public String getEnd_id() {
        return end_id;
    }

    public void setEnd_id(String end_id) {
        this.end_id = end_id;
    }

    public int getCurrent_size() {
        return current_size;
    }

    public void setCurrent_size(int current_size) {
        this.current_size = current_size;
    }

    public List<TemporaryPasswordContentResponse> getResults() {
        return results;
    }

    public void setResults(List<TemporaryPasswordContentResponse> results) {
        this.results = results;
    }

    /**
     * The random int and 10 are added first, and then the text of BaseUtils.getTime() is appended.
     * For example, a draw of 5 gives 15, so the key is "15" followed by the time text.
     */
    @Override
    public String getPrimeKey() {
        return new Random().nextInt(1000000) + 10 + BaseUtils.getTime();
    }
}
