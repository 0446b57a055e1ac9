package com.github.io;

import java.util.ArrayList;
import java.util.List;

public class ExceptionDetailsFactory implements PagedSource<ExceptionDetails> {

    private static final ExceptionDetailsFactory INSTANCE = new ExceptionDetailsFactory();

    private ExceptionDetailsFactory() {
    }

    public static ExceptionDetailsFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public List<ExceptionDetails> getPage(int pageSize) {
        return new ArrayList<>(pageSize);
    }

    @Override
    public ExceptionDetails getCurrent() {
        return new ExceptionDetails();
    }

}
