/*
 * Builds the trial-expired message with the class name and puts a literal %s back in its place, so
 * getFormattedMessage can later fill in the deletion time.
 */
package com.solrevia.data.validation;

public class DataValidationExpiredDemoException extends DataValidationExpiredException {
    private static final long serialVersionUID = 1L;

    public DataValidationExpiredDemoException(String className, long deletedDate) {
        super(String.format("Бесплатный пробный период для класса «%s» закончился. Данные класса будут доступны до %s, после чего класс будет удален.\n\n" +
                "Для того чтобы продолжить пользоваться классом, приобретите подписку.", className, "%s"), deletedDate);
    }
}
