package com.github.io;

/** The contract TrafficPlanEstelamFragment fulfils for its callers. */
public interface TrafficPlanView {
}
