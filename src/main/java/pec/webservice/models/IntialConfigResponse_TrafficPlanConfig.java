package pec.webservice.models;

import java.util.ArrayList;

import o.rz;

/**
 * Both lists are null until assigned, so check them before iterating.
 */
public class IntialConfigResponse_TrafficPlanConfig {

    @rz("TypeList")
    public ArrayList<IntialConfigTrafficPlanTypeList> TypeList;

    @rz("NumberPlateCharList")
    public ArrayList<IntialConfigTrafficNumberPlateCharList> NumberPlateCharList;
}
