/*
 * Checks the refusals for temporary password time spans, then pages through four once passwords
 * three at a time. Items come back newest first, and the end id of one page is passed in to fetch
 * the next.
 */
package com.belderix.model_imp.content.model;

import static org.junit.Assert.assertEquals;

import com.belderix.model_imp.content.model.temp_password.QueryTemporaryPasswordListModel;
import com.belderix.model_imp.content.model.temp_password.TemporaryPasswordModel;
import com.belderix.model_imp.content.response.temp_password.TemporaryPasswordListResponse;
import com.belderix.test.CloudTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J52, temporary passwords, past the screen tests (TempPasswordTest): a bad time span refused, the list page by page. */
@RunWith(RobolectricTestRunner.class)
public class TempPasswordModelsTest extends CloudTest {

    @Test
    public void badSpansAreRefusedAndTheListComesPageByPage() throws Exception {
        String key = bindLock(logIn("13800000031")).deviceKey;
        TemporaryPasswordModel temp = new TemporaryPasswordModel();
        // The start 1700086400 lies 86400 seconds after the end 1700000000, so the span runs
        // backwards and is refused with 25001.
        assertEquals(25001, call(r -> temp.shortRentPassword(key, "短租", "1700086400", "1700000000", r)).code);
        assertEquals(25002, call(r -> temp.loopPassword(key, "保洁", 20, 8, 1, r)).code);
        // Four passwords are created in this order, so the newest one is 保洁.
        for (String remark : new String[]{"快递", "访客", "短租", "保洁"}) {
            call(r -> temp.oncePassword(key, remark, r));
        }

        QueryTemporaryPasswordListModel list = new QueryTemporaryPasswordListModel();
        // An empty end id asks for the first page, with a page size of 3.
        call(r -> list.queryTemporaryPasswordList(key, "", 3, r));
        TemporaryPasswordListResponse first = list.getResultList().get(0);
        assertEquals("保洁", first.getResults().get(0).getRemark());
        assertEquals(3, first.getResults().size());
        // The first page's end id starts the next page, which holds the one remaining, oldest
        // entry.
        call(r -> list.queryTemporaryPasswordList(key, first.getEnd_id(), 3, r));
        TemporaryPasswordListResponse last = list.getResultList().get(0);
        assertEquals("快递", last.getResults().get(0).getRemark());
        // An end id of "0" marks that no further page exists.
        assertEquals("0", last.getEnd_id());
    }
}
