/*
 * Wraps one batch of lock records: a list of LockRecordResultsResponse items plus start_id and
 * end_id strings. Its prime key is not tied to any of these values.
 */
package com.belderix.model_imp.content.response.lock_record;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.utils.BaseUtils;

import java.util.List;
import java.util.Random;

public class LockRecordResponse extends MxBaseContentData{

    private String start_id;
    private String end_id;
    /**
     * The list reference is stored as passed in, so later changes to the caller's list show
     * through getResults.
     */
    private List<LockRecordResultsResponse> results;

    public void setStart_id(String start_id) {
        this.start_id = start_id;
    }

    public String getStart_id() {
        return start_id;
    }

    public void setEnd_id(String end_id) {
        this.end_id = end_id;
    }

    public String getEnd_id() {
        return end_id;
    }

    public void setResults(List<LockRecordResultsResponse> results) {
        this.results = results;
    }

    public List<LockRecordResultsResponse> getResults() {
        return results;
    }

    @Override
    public String getPrimeKey() {
        // The draw and 10 are first added as ints, and the String from BaseUtils.getTime() is then
        // appended. For example, a draw of 42 gives "52" followed by that time text.
        return new Random().nextInt(1000000)+10+BaseUtils.getTime();
    }

}
