// Stand-in for UMP's consent form presenter.
package app.auth.request;

public interface FormPresenter {
}
