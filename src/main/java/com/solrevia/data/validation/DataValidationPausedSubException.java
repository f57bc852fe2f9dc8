/*
 * Paused-subscription message with the class name filled in, no placeholder and a deletion time of
 * zero.
 */
package com.solrevia.data.validation;

public class DataValidationPausedSubException extends DataValidationExpiredException {
    private static final long serialVersionUID = 1L;

    public DataValidationPausedSubException(String className) {
        super(String.format("Подписка на класс «%s» приостановлена. Данные класса заблокированы для изменений до возобновления подписки.", className), 0);
    }
}
