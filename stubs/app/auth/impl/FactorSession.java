// Stand-in for Firebase Auth's MultiFactorSession.
package app.auth.impl;

import app.auth.model.PhoneFactorInfo;

import java.util.List;

public class FactorSession {
    public List<PhoneFactorInfo> phoneFactors;
    public String pendingCredential;
}
