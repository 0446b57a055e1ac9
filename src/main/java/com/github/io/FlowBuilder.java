/*
 * Declares a staged builder: FirstStage leads to FifthStage, whose withSteps continues to
 * FourthStage and then ThirdStage, while skipSteps jumps straight to SecondStage; FlowResult comes
 * from SecondStage.finish, FirstStage.getResult or build.
 */
package com.github.io;

public interface FlowBuilder {

    FirstStage startBuild();

    FirstStage withOptions(@NullSafeWhen FlowOption... ops);

    FlowResult build();

    interface SecondStage {

        SecondStage withParams(@NullSafeWhen FlowParams ops);

        FlowResult finish();

    }

    interface ThirdStage {

        SecondStage withItems(@NullSafeWhen FlowItem... ops);

        SecondStage getStage();

    }

    interface FourthStage {

        ThirdStage withExtras(@NullSafeWhen FlowExtra... ops);

        ThirdStage getNextStage();

    }

    interface FifthStage {

        FourthStage withSteps(@NullSafeWhen FlowStep... ops);

        SecondStage skipSteps();

        FourthStage getNextStage();

    }

    interface FirstStage {

        FifthStage getNextStep();

        FlowResult getResult();

    }

}
