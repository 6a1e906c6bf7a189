/*
 * Collects the errors and warnings of one generator run, in the order they were found; Main prints
 * them at the end and fails the run if there is any error.
 */
package lanrabex.frontend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lanrabex.spec.LanrabexError;
import lanrabex.spec.LanrabexWarning;

public class ErrorCollection {

    private final List<LanrabexError> errors = new ArrayList<>();
    private final List<LanrabexWarning> warnings = new ArrayList<>();

    public void addError(LanrabexError error) {
        errors.add(error);
    }

    public void addWarning(LanrabexWarning warning) {
        warnings.add(warning);
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    public List<LanrabexError> getErrors() {
        return Collections.unmodifiableList(errors);
    }

    public List<LanrabexWarning> getWarnings() {
        return Collections.unmodifiableList(warnings);
    }

}
