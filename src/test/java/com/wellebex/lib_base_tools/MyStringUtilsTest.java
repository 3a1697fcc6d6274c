package com.wellebex.lib_base_tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The name rules that contact and attendance rows show: bracketed parts are cleared. */
public class MyStringUtilsTest {

    @Test
    public void aLeftBracketNeverClosedStaysWithItsText() {
        assertEquals("李明(二", MyStringUtils.getOutBracket("李明(一)(二"));
    }
}
