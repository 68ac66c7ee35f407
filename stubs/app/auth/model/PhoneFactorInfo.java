// Stand-in for Firebase Auth's PhoneMultiFactorInfo.
package app.auth.model;

public class PhoneFactorInfo extends FactorInfo {
}
