package com.github.io;

import java.io.Serializable;

/** One report row of ReportView's list. */
public class ReportItem2 implements Serializable {
}
