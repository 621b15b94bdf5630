/*
 * Declares no members of its own and relies entirely on what BaseModel provides.
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.ui.activity.contract.MineFrgContract;
import com.talvono.fuyu_patient.ui.base.BaseModel;

public class MineFrgModel extends BaseModel implements MineFrgContract.Model {
}
