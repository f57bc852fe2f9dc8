package com.solrevia.data;

// Статусы целей
// Draft - просто запись цели
// Active - в работе
// Closed - закрыта (средства распределены)
// Cancelled - отменён
public enum TargetStatus {
    /**
     * Draft is the first status, given to every newly added target.
     */
    Draft,
    Active, // В работе
    Closed, // Закрыта(средства распределены)
    Cancelled // Отменена
}
