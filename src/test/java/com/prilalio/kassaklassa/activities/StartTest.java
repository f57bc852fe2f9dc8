package com.prilalio.kassaklassa.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.prilalio.kassaklassa.AppTest;

import org.junit.Test;

/** The start: launcher, sign-in through the stand-in, the class screen. */
public class StartTest extends AppTest {

    @Test
    public void launcherSignsInAndShowsTheClass() {
        ClassActivity activity = loginWithClass("3 Б");
        assertTrue(app.getState().isLoggedOn());
        assertNotNull(currentClass());
        assertEquals("3 Б", currentClass().data.name);
        assertNotNull(server.service.users.get("anna@example.com"));
    }
}
