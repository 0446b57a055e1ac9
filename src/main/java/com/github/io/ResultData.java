package com.github.io;

import java.io.Serializable;

/** Reply of C3 (UserInfoPresenter), handed whole to PlaqueView3.showResult. */
public class ResultData implements Serializable {
}
